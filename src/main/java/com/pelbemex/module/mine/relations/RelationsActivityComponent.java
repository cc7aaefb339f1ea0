package com.pelbemex.module.mine.relations;

// Type the activity's generated component is cast to; it declares no injection methods.
public interface RelationsActivityComponent {
}
