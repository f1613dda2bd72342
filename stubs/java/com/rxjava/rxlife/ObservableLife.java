// Stand-in for RxLife's lifecycle-bound Observable (ObservableLife): subscribe(observer) subscribes,
// and the subscription is disposed when the owner reaches ON_DESTROY (or is already destroyed).
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    /** Subscribes observer; it is disposed when the owner is destroyed. */
    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new BoundObserver<>(observer, owner.getLifecycle()));
    }

    /** Passes events on until disposed; watches the lifecycle from the main thread. */
    private static final class BoundObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private volatile Disposable upstream;
        private volatile boolean done;

        BoundObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            onMain(this::attach);
        }

        @Override
        public void onNext(T t) {
            if (!done) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!done) {
                done = true;
                onMain(this::detach);
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                onMain(this::detach);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            if (!done) {
                done = true;
                upstream.dispose();
                onMain(this::detach);
            }
        }

        @Override
        public boolean isDisposed() {
            return done;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposeWithDownstream();
            }
        }

        /** A disposable observer (e.g. DisposableObserver) is disposed itself, which disposes this. */
        private void disposeWithDownstream() {
            if (downstream instanceof Disposable) {
                ((Disposable) downstream).dispose();
            }
            dispose();
        }

        private void attach() {
            if (done) {
                return;
            }
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposeWithDownstream();
            } else {
                lifecycle.addObserver(this);
            }
        }

        private void detach() {
            lifecycle.removeObserver(this);
        }

        private static void onMain(Runnable action) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                action.run();
            } else {
                MAIN.post(action);
            }
        }
    }
}
