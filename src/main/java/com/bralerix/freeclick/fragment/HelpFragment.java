/*
 * Empty fragment; the tests expect it shown when Help is tapped.
 */
package com.bralerix.freeclick.fragment;

import androidx.fragment.app.Fragment;

public class HelpFragment extends Fragment {
}
