/*
 * Holds the LEFT/RIGHT enum that sets which way a bullet flies and flips.
 */
package in.taltalin.destroyer.Tools;

public class Util {
	public enum DIRECTION { LEFT, RIGHT }
}
