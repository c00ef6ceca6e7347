/*
 * Integer ids that senders put in a BusEvent's eventId and receivers compare against, grouped by
 * feature in bands of ten. Several names are aliases that take another constant's value, so
 * posting either name raises the same event and a receiver matches both at once.
 */
package app.config;

/**
 * Ids of the events posted on the EventBus as {@link app.ui.event.BusEvent#eventId}.
 */
public class EventType {
    // home and pages
    public static final int REFRESH_HOME = 1;
    public static final int GO_HOME = 2;
    public static final int CLOSE_PAGE = 3;
    public static final int CLOSE_RESULT_PAGE = 4;
    public static final int GENERATE_START = 5;
    public static final int PERMISSION_RESULT = 6;

    // pictures
    public static final int TAKE_PHOTO = 10;
    /**
     * An alias holds the same int as its target, so a receiver cannot tell REQUEST_CAMERA from
     * TAKE_PHOTO, and one switch cannot list both as case labels because Java rejects duplicate
     * case constants.
     */
    public static final int REQUEST_CAMERA = TAKE_PHOTO;
    public static final int CAPTURE_PHOTO = 12;
    public static final int PHOTO_SELECTED = 13;
    public static final int IMAGE_SELECTED = 14;
    /**
     * IMAGE_PICKED and ALBUM_IMAGE_SELECTED are both 14, and the three URI names below are all 13,
     * so a new id has to avoid every value already taken here.
     */
    public static final int IMAGE_PICKED = IMAGE_SELECTED;
    public static final int ALBUM_IMAGE_SELECTED = IMAGE_SELECTED;
    public static final int URI_SELECTED = PHOTO_SELECTED;
    public static final int IMAGE_URI_SELECTED = PHOTO_SELECTED;
    public static final int IMAGE_URI_PICKED = PHOTO_SELECTED;
    public static final int IMAGE_DELETED = 20;

    // prompts and inspirations
    public static final int CONFIRM_INPUT = 30;
    public static final int INSPIRATION_PROMPT = 35;
    public static final int USE_INSPIRATION = 37;
    public static final int INSPIRATION_SELECTED = USE_INSPIRATION;
    public static final int INSPIRATION_MORE = 38;
    public static final int MORE_INSPIRATION = INSPIRATION_MORE;
    public static final int CLEAR_INSPIRATION = 40;

    // payment
    public static final int PURCHASE_CHECK_START = 53;
    public static final int PURCHASE_CHECK_RESULT = 54;
    public static final int RESTORE_CHECK_START = 55;

    // user
    public static final int REFRESH_USER_INFO = 60;
    public static final int USER_DATA_CLEARED = 61;
}
