// Stand-in for the Agora RTM SDK (io.agora.rtm): the outcome of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onFailure(ErrorInfo info);
}
