// Stand-in for Material Components' ShapeAppearanceModel as the decompiled code names it (material is not on the class path).
package drawing;

public class BannerAdView {
}
