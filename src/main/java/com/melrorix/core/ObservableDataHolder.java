package com.melrorix.core;

import androidx.lifecycle.LiveData;

/**
 * Pairs data that may already be at hand with the LiveData that delivers it. hasData is true when
 * the data was given or the LiveData already holds a value; otherwise callers observe the emitter.
 */
public class ObservableDataHolder<T> {

    private final LiveData<T> emitter;
    private final boolean hasData;
    private final T data;

    public ObservableDataHolder(LiveData<T> emitter, boolean hasData, T data) {
        this.emitter = emitter;
        this.hasData = hasData;
        this.data = data;
    }

    public boolean hasData() {
        return (hasData && data != null) || (emitter != null && emitter.getValue() != null);
    }

    public T getData() {
        if (hasData && data != null) return data;
        return emitter != null ? emitter.getValue() : null;
    }

    public LiveData<T> getEmitter() {
        return emitter;
    }
}
