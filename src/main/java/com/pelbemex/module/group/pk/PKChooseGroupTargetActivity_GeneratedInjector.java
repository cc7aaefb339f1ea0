/*
 * Empty interface that the component is cast to when injecting PKChooseGroupTargetActivity.
 */
package com.pelbemex.module.group.pk;

public interface PKChooseGroupTargetActivity_GeneratedInjector {}
