package de.dalrivex.screen.model.core;

/**
 * An input of several lines of text.
 */
public interface TextAreaInput extends Input {
}
