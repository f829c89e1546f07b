// Stand-in for Material Components' ElevationOverlayProvider as the decompiled code names it (material is not on the class path).
package app.theme;

public class OverlayProvider {
}
