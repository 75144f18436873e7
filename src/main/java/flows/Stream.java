package flows;

import kotlinx.coroutines.flow.Flow;

/** Stands for kotlinx Flow (written new). */
public interface Stream extends Flow<Object> {
}
