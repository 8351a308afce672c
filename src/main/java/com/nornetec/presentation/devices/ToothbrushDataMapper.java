package com.nornetec.presentation.devices;

import com.nornetec.domain.toothbrush.Toothbrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class used to transform {@link Toothbrush} (in the domain layer) to {@link ToothbrushModel}
 * in the presentation layer.
 */
public class ToothbrushDataMapper {

    /**
     * Transforms the toothbrushes one by one, keeping their order.
     */
    public List<ToothbrushModel> transform(List<Toothbrush> toothbrushes) {
        if (toothbrushes == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        final List<ToothbrushModel> toothbrushModels = new ArrayList<>(toothbrushes.size());
        for (Toothbrush toothbrush : toothbrushes) {
            toothbrushModels.add(new ToothbrushModel(toothbrush.registerNumber));
        }
        return toothbrushModels;
    }
}
