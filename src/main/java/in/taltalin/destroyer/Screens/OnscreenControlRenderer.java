package in.taltalin.destroyer.Screens;

// SKELETON
public class OnscreenControlRenderer {
	public OnscreenControlRenderer(PlayScreen screen) {
	}

	public void render() {
	}

	public void dispose() {
	}
}
