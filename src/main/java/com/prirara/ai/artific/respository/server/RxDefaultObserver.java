/*
 * Adapts an RxJava Observer so subclasses only supply onSuccess and showErrorMessage. Each emitted
 * item goes straight to onSuccess. Any error first has its message shown, then is sorted by type
 * into an ExceptionReason that is passed to handleExceptionReason. Subscription and completion are
 * accepted without any action.
 */
package com.prirara.ai.artific.respository.server;

import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class RxDefaultObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The raw message is shown before the error is classified, and Throwable.getMessage can
        // return null, so showErrorMessage implementations must accept null.
        showErrorMessage(e.getMessage());
        // The order of these checks matters: HttpException and JsonParseException are both
        // RuntimeException subclasses, so they must be tested before the general RuntimeException
        // branch or they would fall into it.
        if (e instanceof HttpException) {
            handleExceptionReason(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException ||
                e instanceof UnknownHostException) {
            handleExceptionReason(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            // InterruptedIOException also covers SocketTimeoutException, so read and connect
            // timeouts land here.
            handleExceptionReason(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            handleExceptionReason(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof RuntimeException) {
            handleExceptionReason(ExceptionReason.CONNECT_TIMEOUT);
        } else {
            handleExceptionReason(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    /**
     * 统一处理后端接口错误异常
     */
    public void handleExceptionReason(ExceptionReason reason) {
        switch (reason) {
            case CONNECT_ERROR:

                break;

            case CONNECT_TIMEOUT:
                break;
            case BAD_NETWORK:
                break;
            case PARSE_ERROR:

                break;
            case UNKNOWN_ERROR:
            default:

                break;
        }
    }

    /**
     * 展示错误消息提示
     */
    public abstract void showErrorMessage(String msg);
    public abstract void onSuccess(T t);

    public enum ExceptionReason {
        PARSE_ERROR,
        BAD_NETWORK,
        CONNECT_ERROR,
        CONNECT_TIMEOUT,
        UNKNOWN_ERROR,
    }


}
