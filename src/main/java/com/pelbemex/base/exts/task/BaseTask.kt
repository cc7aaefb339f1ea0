/*
 * Declares BaseTask, an abstract class with no members or constructor parameters.
 */
package com.pelbemex.base.exts.task

abstract class BaseTask
