// Stand-in for AndroidAutoSize (me.jessyan.autosize): marker for an activity that opts out of screen adaptation.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
