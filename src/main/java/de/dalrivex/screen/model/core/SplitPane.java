package de.dalrivex.screen.model.core;

/**
 * A pane of a split layout.
 */
public interface SplitPane extends Element, ElementContainer {
}
