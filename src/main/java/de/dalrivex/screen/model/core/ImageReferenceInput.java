package de.dalrivex.screen.model.core;

/**
 * An input that refers to an image.
 */
public interface ImageReferenceInput extends Input {
}
