package app.mixer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// PlayingSoundDialogFragment의 Hilt 주입 기반 클래스
public abstract class Hilt_PlayingSoundDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the double-checked creation in generatedComponent hand a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public ContextWrapper componentManager; // Hilt 컴포넌트용 Context 래퍼
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() becomes
     * null.
     */
    public boolean needsContextWrapper;
    /**
     * Shared by both onAttach overloads so injection runs once per instance.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Fragment에 대한 LayoutInflater를 생성
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater makes views inflated for this fragment receive the Hilt-wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        // Context-Aware를 통해 Hilt가 현재 컨텍스트에 적합한 의존성을 주입하도록 지원
    }

    public final void initializeComponentManager() {
        // Created once; later calls keep the first wrapper and flag even if the host context
        // changes.
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Fragment 실행에 필요한 객체들(Dependency 등)을 생성하고 제공하는 메서드
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) { // 동기화 블록은 멀티스레드 환경에서 component가 중복 생성되지 않도록 보장
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        // The lock guards only creation; each call asks the single manager for its component.
        return component.generatedComponent();
    }

    // Hilt용 기본 ViewModel Factory 제공
    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Returns null only when detached and the wrapper is not required.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        } else {
            initializeComponentManager();
            return componentManager;
        }
    }

    @CallSuper
    @Override
    // Activity와 Context 두 개 존재하는 onAttach 분리하기 위해 여기서 @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // Passes on first attach or when reattached to the same activity; a fragment reattached to
        // a different activity fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check so the check sees the wrapper left by any earlier attach.
        initializeComponentManager();
        if (!this.injected) { // boolean 값을 이용해 중복 주입 방지
            this.injected = true;
            // Both casts throw ClassCastException if the component or this fragment has another
            // type.
            PlayingSoundDialogInjector injector = (PlayingSoundDialogInjector) this.generatedComponent();
            PlayingSoundDialogFragment fragment = (PlayingSoundDialogFragment) this;
            injector.getClass();
        }
    }

    @CallSuper
    @Override
    // Context 기반 onAttach 메서드로, 최신 버전의 Fragment에서 사용
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not compare activities.
        initializeComponentManager();
        if (!this.injected) { // 프래그먼트에 여러 번 추가되어도 한 번만 주입하도록 제어
            this.injected = true;
            PlayingSoundDialogInjector injector = (PlayingSoundDialogInjector) this.generatedComponent();
            PlayingSoundDialogFragment fragment = (PlayingSoundDialogFragment) this;
            injector.getClass();
        }
    }
}
