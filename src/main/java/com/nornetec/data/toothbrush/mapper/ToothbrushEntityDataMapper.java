/*
 * Converts a stored toothbrush entity into the domain Toothbrush by copying its register number
 * and user id; a null entity gives null instead of throwing.
 */
package com.nornetec.data.toothbrush.mapper;

import com.nornetec.data.toothbrush.ToothbrushEntity;
import com.nornetec.domain.toothbrush.Toothbrush;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ToothbrushEntityDataMapper {
  @Inject
  public ToothbrushEntityDataMapper() {
  }

  public Toothbrush transform(ToothbrushEntity toothbrushEntity) {
    return toothbrushEntity != null
        ? new Toothbrush(toothbrushEntity.registerNumber, toothbrushEntity.userId)
        : null;
  }
}
