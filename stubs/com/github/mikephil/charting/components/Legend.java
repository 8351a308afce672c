// Stand-in for MPAndroidChart's Legend: the data set labels with their colours, which this stand-in does not draw.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
