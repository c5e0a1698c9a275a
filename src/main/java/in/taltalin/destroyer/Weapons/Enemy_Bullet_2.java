package in.taltalin.destroyer.Weapons;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import in.taltalin.destroyer.Screens.PlayScreen;

public class Enemy_Bullet_2 extends Enemy_Bullet {
	public Enemy_Bullet_2(PlayScreen screen, float x, float y, TextureRegion region) {
		super(screen, x, y, region);
	}
}
