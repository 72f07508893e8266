package de.dalrivex.screen.model.core;

/**
 * A check box for a boolean variable.
 */
public interface CheckBox extends ConnectedMessageElement {
}
