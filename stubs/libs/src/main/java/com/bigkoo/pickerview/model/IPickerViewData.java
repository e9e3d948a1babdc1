package com.bigkoo.pickerview.model;

/** Stand-in for Android-PickerView's IPickerViewData: an option that gives the text a wheel shows for it. */
public interface IPickerViewData {

    String getPickerViewText();
}
