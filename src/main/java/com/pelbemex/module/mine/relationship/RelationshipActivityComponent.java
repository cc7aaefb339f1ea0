package com.pelbemex.module.mine.relationship;

// Type the activity's generated component is cast to; it declares no injection methods.
public interface RelationshipActivityComponent {
}
