package com.pelbemex.module.mine.relationship;

// Type the fragment's generated component is cast to; it declares no injection methods.
public interface RelationshipFragmentComponent {
}
