package com.taltelin.mobile.core.ui;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.os.Bundle;
import android.os.Parcelable;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the screens' view models: an observable view model (data binding) that keeps its
 * screen's state as a Parcelable under stateKey, saved and restored with the activity. The
 * subscriptions are set up once, on the first onResume, after the activity has handed the view
 * model its inputs, and disposed when the view model is cleared.
 *
 * @param <State> the screen's state
 */
public abstract class BaseViewModel<State extends Parcelable> extends AndroidViewModel implements Observable {

    protected final CompositeDisposable disposables = new CompositeDisposable();

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    private final String stateKey;

    private State state;

    private boolean setUp;

    public BaseViewModel(Application app, String stateKey, State initialState) {
        super(app);
        this.stateKey = stateKey;
        this.state = initialState;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    /** Subscribes to what the screen shows; runs once, on the first onResume. */
    public abstract void setupViewModel();

    public void onResume() {
        if (!setUp) {
            setUp = true;
            setupViewModel();
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            State saved = savedInstanceState.getParcelable(stateKey);
            if (saved != null) {
                state = saved;
            }
        }
    }

    public void saveState(Bundle outState) {
        outState.putParcelable(stateKey, state);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void notifyChange() {
        callbacks.notifyChange(this, 0);
    }

    public void notifyPropertyChanged(int fieldId) {
        callbacks.notifyChange(this, fieldId);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
