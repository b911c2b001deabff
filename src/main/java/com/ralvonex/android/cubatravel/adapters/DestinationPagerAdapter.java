/*
 * Builds the pages of a destination's tabbed view by mapping each position to a category code.
 * Each page is a fresh ContentFragment whose arguments carry the destination code, that category
 * and whether the page shows general content. The page count comes from the caller, but only
 * positions 0 to 4 have a mapping. With a count above 5, getItem returns null for the extra pages.
 */
package com.ralvonex.android.cubatravel.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralvonex.android.cubatravel.fragments.ContentFragment;
import com.ralvonex.android.cubatravel.models.Content;
import com.ralvonex.android.cubatravel.models.Destination;

import java.util.ArrayList;

public class DestinationPagerAdapter extends FragmentPagerAdapter {

    int pageCount;
    ArrayList<Content> contents;
    Destination destination;

    public DestinationPagerAdapter(FragmentManager fm, int pageCount, ArrayList<Content> contents, Destination destination) {
        super(fm);
        this.pageCount = pageCount;
        this.contents = contents;
        this.destination = destination;
    }

    @Override
    public Fragment getItem(int position) {
        // destination must not be null, because its code is read for every page built.
        String destinationCode = destination.getCode();
        String category = null;
        boolean isGeneral = false;

        // Positions 0 and 1 both use TRANSPORTE; only the IsGeneralContent flag tells them apart.
        switch (position) {
            case 0:
                // the first page shows the general content
                category = "TRANSPORTE";
                isGeneral = true;
                break;
            case 1:
                category = "TRANSPORTE";
                break;
            case 2:
                category = "ALOJAMIENTO";
                break;
            case 3:
                category = "RESTAURANTES";
                break;
            case 4:
                category = "TIENDAS";
                break;
            default:
                return null;
        }

        ContentFragment contentFragment = new ContentFragment();
        Bundle arguments = new Bundle();
        // Each page's filter travels only in these arguments, so the key strings must match the
        // ones used when reading them back.
        arguments.putString("DestinationCode", destinationCode);
        arguments.putString("CategoryCode", category);
        arguments.putBoolean("IsGeneralContent", isGeneral);
        contentFragment.setArguments(arguments);

        return contentFragment;
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
