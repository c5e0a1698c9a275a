/*
 * Holds one shared static TiledMap reference, null until some code sets it.
 */
package in.taltalin.destroyer;

import com.badlogic.gdx.maps.tiled.TiledMap;

public class Global {
	public static TiledMap tiledMap =null;
}
