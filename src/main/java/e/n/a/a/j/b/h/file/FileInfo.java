/*
 * Mutable holder pairing a file path with a label string.
 */
package e.n.a.a.j.b.h.file;

/**
 * description: 文件信息
 */
public class FileInfo {
    public String path;
    public String label;

    public FileInfo() {

    }
    public FileInfo(String path) {
        this.path = path;
    }
}
