// Stand-in for Material Components' MaterialButtonToggleGroup (material is not on the class path): the type only.
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
