/*
 * Callbacks for a search screen: retry, keyword change and query submission.
 */
package app.pay;

public interface SearchCallback {

    void onRetry();

    void onKeywordChanged(String scanned);

    void onSearch(String query);
}
