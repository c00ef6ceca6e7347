/*
 * A mutable page cursor: pages start at 1 and hold 50 items, with a flag for when loading has
 * finished.
 */
package app.imagecache.paging;

public class ImagePagingState {
    public int page = 1;
    public boolean finished = false;
    public int pageSize = 50;

    public void nextPage() {
        page += 1;
    }

    public void reset() {
        page = 1;
        pageSize = 50;
    }
}
