/*
 * Names three ways of handling a frame's aspect: none, crop, or ratio.
 */
package app.dalralor.background;

public enum AspectMode {
    NONE, CROP, RATIO
}
