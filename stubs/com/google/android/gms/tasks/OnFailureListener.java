// Stand-in for Google Play services' task failure callback: receives a Task's exception.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
