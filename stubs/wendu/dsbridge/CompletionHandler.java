// Stand-in for DSBridge's CompletionHandler: how an asynchronous Java API answers the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
