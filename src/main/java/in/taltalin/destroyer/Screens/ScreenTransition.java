package in.taltalin.destroyer.Screens;

/** The type of a transition between two screens, as Destroyer's two-argument setScreen takes it. */
public interface ScreenTransition {
}
