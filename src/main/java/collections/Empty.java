package collections;

import java.util.AbstractList;
import java.util.RandomAccess;

/** Stands for kotlin's EmptyList (written new): the empty, unchangeable list. */
public final class Empty extends AbstractList<Object> implements RandomAccess {
  public static final Empty LIST = new Empty();

  private Empty() {
  }

  @Override
  public Object get(int index) {
    throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
  }

  @Override
  public int size() {
    return 0;
  }
}
