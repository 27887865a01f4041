/*
 * Converts between the app's colour-space objects (type xn) and android.graphics.ColorSpace.
 * toColorSpace compares its argument against sixteen predefined bo instances through ge0.q and
 * returns the matching named platform space. A v91 that matches none of them is rebuilt as a
 * ColorSpace.Rgb from its primaries, white point, and either transfer parameters or a pair of
 * transfer functions. fromColorSpace goes the other way by comparing the platform id with each
 * Named ordinal and builds a v91 for any other Rgb space. Input that matches nothing becomes sRGB:
 * the SRGB named space in one direction, bo.c in the other.
 */
package unnamed;

import android.graphics.ColorSpace;

public abstract class ColorSpaceConverter {

    /**
     * The checks run in order and the first match wins, so a bo instance that ge0.q matches early
     * never reaches the v91 branch.
     */
    public static final ColorSpace toColorSpace(xn colorSpace) {
        if (ge0.q(colorSpace, bo.c)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        else if (ge0.q(colorSpace, bo.o)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        else if (ge0.q(colorSpace, bo.p)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        else if (ge0.q(colorSpace, bo.m)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        else if (ge0.q(colorSpace, bo.h)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        else if (ge0.q(colorSpace, bo.g)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        else if (ge0.q(colorSpace, bo.r)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        else if (ge0.q(colorSpace, bo.q)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        else if (ge0.q(colorSpace, bo.i)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        else if (ge0.q(colorSpace, bo.j)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        else if (ge0.q(colorSpace, bo.e)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        else if (ge0.q(colorSpace, bo.f)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        else if (ge0.q(colorSpace, bo.d)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        else if (ge0.q(colorSpace, bo.k)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        else if (ge0.q(colorSpace, bo.n)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        else if (ge0.q(colorSpace, bo.l)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        else if (colorSpace instanceof v91) {
            v91 v91Space = (v91) colorSpace;
            float[] whitePointArray;
            // v91Space.d.a() supplies the white point as a float array in the form the Rgb
            // constructors below take.
            whitePointArray = v91Space.d.a();

            ColorSpace.Rgb.TransferParameters transferParametersCS;
            nq1 transferParameters=v91Space.g;
            if (transferParameters != null) {
                // The platform constructor takes the parameters in order a to g, so the nq1 fields
                // go in shifted: b to a, c to b, and so on up to g to f, and nq1's a goes last as
                // g. fromColorSpace undoes this by passing g first to nq1.
                transferParametersCS = new ColorSpace.Rgb.TransferParameters(transferParameters.b, transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f, transferParameters.g, transferParameters.a);
            } else {
                transferParametersCS = null;
            }

            if (transferParametersCS != null) {
                return new ColorSpace.Rgb(colorSpace.a,
                        v91Space.h,
                        whitePointArray,
                        transferParametersCS);
            } else {
                // With no transfer parameters, the Rgb constructor that takes two transfer
                // functions is used instead. yn wraps v91Space.l (tag 0) and v91Space.o (tag 1) in
                // the OETF and EOTF positions, and v91Space.e and f are the minimum and maximum
                // values.
                return new ColorSpace.Rgb(colorSpace.a,
                        v91Space.h,
                        whitePointArray,
                        new yn(v91Space.l, 0),
                        new yn(v91Space.o, 1),
                        v91Space.e, v91Space.f);
            }
        }
        // Any xn that is neither a listed bo instance nor a v91 falls back to sRGB.
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static final xn fromColorSpace(ColorSpace colorSpace) {
        // This match depends on a named platform space's id being equal to its Named ordinal.
        int cInt = colorSpace.getId();
        if (cInt == ColorSpace.Named.SRGB.ordinal()) {
            return bo.c;
        } else if (cInt == ColorSpace.Named.ACES.ordinal()) {
            return bo.o;
        } else if (cInt == ColorSpace.Named.ACESCG.ordinal()) {
            return bo.p;
        } else if (cInt == ColorSpace.Named.ADOBE_RGB.ordinal()) {
            return bo.m;
        } else if (cInt == ColorSpace.Named.BT2020.ordinal()) {
            return bo.h;
        } else if (cInt == ColorSpace.Named.BT709.ordinal()) {
            return bo.g;
        } else if (cInt == ColorSpace.Named.CIE_LAB.ordinal()) {
            return bo.r;
        } else if (cInt == ColorSpace.Named.CIE_XYZ.ordinal()) {
            return bo.q;
        } else if (cInt == ColorSpace.Named.DCI_P3.ordinal()) {
            return bo.i;
        } else if (cInt == ColorSpace.Named.DISPLAY_P3.ordinal()) {
            return bo.j;
        } else if (cInt == ColorSpace.Named.EXTENDED_SRGB.ordinal()) {
            return bo.e;
        } else if (cInt == ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal()) {
            return bo.f;
        } else if (cInt == ColorSpace.Named.LINEAR_SRGB.ordinal()) {
            return bo.d;
        } else if (cInt == ColorSpace.Named.NTSC_1953.ordinal()) {
            return bo.k;
        } else if (cInt == ColorSpace.Named.PRO_PHOTO_RGB.ordinal()) {
            return bo.n;
        } else if (cInt == ColorSpace.Named.SMPTE_C.ordinal()) {
            return bo.l;
        } else if (colorSpace instanceof ColorSpace.Rgb) {
            ColorSpace.Rgb colorRGB = (ColorSpace.Rgb) colorSpace;
            ColorSpace.Rgb.TransferParameters transferParams = colorRGB.getTransferParameters();
            qw1 wtpt;

            // A three-value white point is taken as XYZ and reduced to chromaticity x = X/(X+Y+Z),
            // y = Y/(X+Y+Z). For example X=0.95, Y=1.00, Z=1.09 gives a sum of 3.04, so x is about
            // 0.3125 and y about 0.3289. Any other length is read as x and y directly.
            if (colorRGB.getWhitePoint().length == 3) {
                wtpt = new qw1(
                        colorRGB.getWhitePoint()[0] / (colorRGB.getWhitePoint()[0] + colorRGB.getWhitePoint()[1] + colorRGB.getWhitePoint()[2]),
                        colorRGB.getWhitePoint()[1] / (colorRGB.getWhitePoint()[0] + colorRGB.getWhitePoint()[1] + colorRGB.getWhitePoint()[2])
                );
            } else {
                wtpt = new qw1(
                        colorRGB.getWhitePoint()[0],
                        colorRGB.getWhitePoint()[1]
                );
            }

            nq1 transferParameters;
            if (transferParams != null) {
                transferParameters = new nq1(transferParams.g, transferParams.a, transferParams.b, transferParams.c,
                        transferParams.d, transferParams.e, transferParams.f);
            } else {
                transferParameters = null;
            }

            // The minimum and maximum come from component 0 only. The two zn objects wrap the
            // platform space with tags 0 and 1, and the platform id is carried into the v91.
            return new v91(
                    colorRGB.getName(),
                    colorRGB.getPrimaries(),
                    wtpt,
                    colorRGB.getTransform(),
                    new zn(colorSpace, 0),
                    new zn(colorSpace, 1),
                    colorSpace.getMinValue(0),
                    colorSpace.getMaxValue(0),
                    transferParameters,
                    colorSpace.getId()
            );
        }
        // Spaces that are not Rgb and not one of the named ones map to bo.c.
        return bo.c;
    }
}
