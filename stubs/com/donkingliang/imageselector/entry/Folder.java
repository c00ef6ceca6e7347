// Stand-in for ImageSelector's entry.Folder (library not served here): a group of images.
package com.donkingliang.imageselector.entry;

import java.util.ArrayList;

public class Folder {
    private final ArrayList<Image> images = new ArrayList<>();

    public ArrayList<Image> getImages() {
        return images;
    }

    public void addImage(Image image) {
        images.add(image);
    }
}
