package in.taltalin.destroyer.Screens;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** A fill that shrinks toward its left end as a value falls from its full amount to 0. */
class Bar extends Table {
	private final Cell<Image> fill;
	private final float width;
	private final float full;

	Bar(TextureRegion region, float width, float height, float full) {
		this.width = width;
		this.full = full;
		left();
		fill = add(new Image(region)).width(width).height(height);
	}

	void set(float value) {
		fill.width(width * value / full);
		invalidate();
	}
}
