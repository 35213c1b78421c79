/*
 * Declares one method, onResult, through which an implementer receives a TaskResult.
 */
package callback;

public interface SearchCallback {
    void onResult(TaskResult result);
}
