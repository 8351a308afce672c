// Stand-in for MPAndroidChart's Legend: the data set labels with their colours, below the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
