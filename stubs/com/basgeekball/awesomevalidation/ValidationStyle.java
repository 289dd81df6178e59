// Stand-in for the AwesomeValidation library's ValidationStyle: how failed checks are shown.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
