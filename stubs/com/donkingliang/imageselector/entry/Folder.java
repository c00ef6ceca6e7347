// Stand-in for ImageSelector's entry.Folder (library not served here): a named group of images.
package com.donkingliang.imageselector.entry;

import java.util.ArrayList;

public class Folder {
    private final String name;
    private final ArrayList<Image> images = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Image> getImages() {
        return images;
    }

    public void addImage(Image image) {
        images.add(image);
    }
}
