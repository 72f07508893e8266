package de.dalrivex.screen.model.core;

/**
 * A chart.
 */
public interface Chart extends ConnectedMessageElement {
}
