package de.dalrivex.screen.model.core;

/**
 * A browser that shows a URL.
 */
public interface Browser extends ConnectedMessageElement {
}
