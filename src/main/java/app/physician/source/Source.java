/*
 * Declares an int-returning getLayoutId and a no-argument initViews for implementers to supply.
 */
package app.physician.source;

public interface Source {
    int getLayoutId();
    void initViews();
}
