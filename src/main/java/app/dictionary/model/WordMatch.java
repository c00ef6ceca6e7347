/*
 * One matched word and its start-inclusive, end-exclusive range in the prompt.
 */
package app.dictionary.model;

public class WordMatch {
    public int start = 0, end = 0;
    public String word = "";
}
