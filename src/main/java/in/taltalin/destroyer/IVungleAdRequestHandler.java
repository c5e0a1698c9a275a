/*
 * Single-method callback that Destroyer receives at construction and keeps as vungle.
 */
package in.taltalin.destroyer;

public interface IVungleAdRequestHandler {
	public void playVideoIfAvailable();
}
