/*
 * Empty marker type; Bubble casts it to GameScene before use.
 */
package app.scene.bubble;

public interface SceneHost {
}
