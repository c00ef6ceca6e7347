/*
 * Two-way outcome contract for the request helpers: onSuccess receives the payload, onFail an
 * error message.
 */
package app.remote.manager;

public interface ResultCallback<T> {
    public void onSuccess(T data);

    public void onFail(String errorMsg);
}
