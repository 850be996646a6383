/*
 * Single-method callback that hands one value of type T back.
 */
package com.project.WhiteCoat.interfaces;

public interface ICallback<T> {

    void onCallback(T data);

}
