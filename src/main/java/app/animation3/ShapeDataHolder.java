/*
 * Groups a shape's animatable properties, a shape-data registry, keyframe sources and scale
 * values, into one holder that is handed around as AnimatableContent. The constructor only stores
 * its arguments in final fields, and nothing here reads or checks them.
 */
package app.animation3;

import content.Content;

import contentmodel.AnimatableContent;

import layer.Layer;

import lottie.LottieDrawable;

import scale.ScaleValue;

public final class ShapeDataHolder implements AnimatableContent {
    public final AnimatableShapeKeyframes anchor;
    public final KeyframeSource keyframes;
    public final AnimatableShapeKeyframes opacity;
    public final ScaleValue position;
    public final AnimatableShapeKeyframes rotation;
    public final AnimatableShapeKeyframes scale;
    public final AnimatableShapeKeyframes sizeY;
    public final ScaleValue sizeX;
    public final ResourceRegistry shapeData;

    /**
     * Arguments come in a different order from the field declarations. sizeX and position are
     * ScaleValue, and the other animatable fields are AnimatableShapeKeyframes.
     */
    public ShapeDataHolder(ResourceRegistry shapeData, KeyframeSource keyframes, ScaleValue sizeX, AnimatableShapeKeyframes sizeY, ScaleValue position, AnimatableShapeKeyframes rotation, AnimatableShapeKeyframes opacity, AnimatableShapeKeyframes scale, AnimatableShapeKeyframes anchor) {
        this.shapeData = shapeData;
        this.keyframes = keyframes;

        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.position = position;
        this.rotation = rotation;
        this.opacity = opacity;
        this.scale = scale;
        this.anchor = anchor;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, Layer layer) {
        // Always returns null, so anything calling toContent on this holder gets no content object
        // back.
        return null;
    }
}
