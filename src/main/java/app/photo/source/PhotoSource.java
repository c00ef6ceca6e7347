/*
 * Plain holder of an image file path and a caption.
 */
package app.photo.source;

/**
 * 图片源对象
 */
public class PhotoSource {

    public String imagePath = "/sdcard/DCIM/Camera/IMG_20220627_175246.jpg";
    public String caption = "";
}
