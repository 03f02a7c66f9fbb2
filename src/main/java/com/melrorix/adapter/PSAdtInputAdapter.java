package com.melrorix.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyLog;
import com.melrorix.core.R;
import com.melrorix.vo.PSA_pairVo;

import java.util.ArrayList;

/**
 * Lists PSA value/date pairs, each with a button that removes the pair. Removal changes the list
 * passed to the constructor.
 */
public class PSAdtInputAdapter extends RecyclerView.Adapter<PSAdtInputAdapter.ViewHolder> {

    private ArrayList<PSA_pairVo> psaPairs;

    private PSA_pairVo selectedPair;

    // Provide a reference to the views for each data item
// Complex data items may need more than one view per item, and
// you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button btnSelectedPSApair;
        public TextView tvSelectedPSAValue, tvSelectedPSADate;

        public ViewHolder(View v) {
            super(v);
            btnSelectedPSApair = v.findViewById(R.id.btnSelectedPSApair);
            tvSelectedPSAValue = v.findViewById(R.id.tvSelectedPSAValue);
            tvSelectedPSADate = v.findViewById(R.id.tvSelectedPSADate);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(VolleyLog.TAG, "Element " + getAdapterPosition() + " clicked.");
                }
            });
        }
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public PSAdtInputAdapter(ArrayList<PSA_pairVo> psaPairs) {
        this.psaPairs = psaPairs;
    }

    /**
     * The day is the text before the first slash, and only strings over 7 characters made of
     * digits, commas and slashes qualify. "12/05/2020" gives "12", "1/05/2020" and "1/5/2020" give
     * "1", and "12/5/2020" gives "12". Anything else gives "".
     */
    private String extractDay(String psaDate) {
        String daySelected = "";

        if (psaDate.length() > 7 && psaDate.matches("[0-9,/]+")) {
            //Extracting day
            if (psaDate.length() == 10) {
                daySelected = psaDate.substring(0, 2);
            }
            if (psaDate.length() == 9 && (psaDate.substring(1, 2).equals("/"))) {
                daySelected = psaDate.substring(0, 1);

            }
            if (psaDate.length() == 9 && (psaDate.substring(2, 3).equals("/"))) {
                daySelected = psaDate.substring(0, 2);

            }
            if (psaDate.length() == 8) {
                daySelected = psaDate.substring(0, 1);

            }
            Log.i("psa", "daySelected: " + daySelected);
        }

        return daySelected;
    }

    private String extractYear(String psaDate) {
        String yearAsInt = "";
        // The year is the last four characters, e.g. "1/5/2020" gives "2020". Inputs with other
        // characters, or 2 characters or fewer, give "".
        if (psaDate.length() > 2 && psaDate.matches("[0-9,/]+")) {
            //Extracting Year
            yearAsInt = psaDate.substring(psaDate.length() - 4);
            Log.i("psa", "yearAsInt: " + yearAsInt);
        }
        return yearAsInt;
    }


    /**
     * The month number is chosen by length and slash position and then named. "12/05/2020" gives
     * 5, which gives "May". Unmatched input stays 0, which gives "Invalid month".
     */
    private String extractMonth(String psaDate) {
        int monthSelectedInt = 0;

        if (psaDate.length() > 7 && psaDate.matches("[0-9,/]+")) {
            //Extracting month
            if (psaDate.length() == 10) {
                monthSelectedInt = Integer.parseInt(psaDate.substring(3, 5));

            } else if (psaDate.length() == 9 && (psaDate.substring(1, 2).equals("/"))) {
                monthSelectedInt = Integer.parseInt(psaDate.substring(2, 4));

            } else if (psaDate.length() == 9 && (psaDate.substring(2, 3).equals("/"))) {
                monthSelectedInt = Integer.parseInt(psaDate.substring(3, 4));

            } else if (psaDate.length() == 8) {
                monthSelectedInt = Integer.parseInt(psaDate.substring(2, 3));

            }
        }
        return convertIntMonthtoStringMonth(monthSelectedInt);
    }


    // Create new views (invoked by the layout manager)
    @Override
    public PSAdtInputAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        // Create a new view.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_psadoublingtime_row, parent, false);

        PSAdtInputAdapter.ViewHolder vh = new PSAdtInputAdapter.ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        //Keeping track of selected pairs
        selectedPair = psaPairs.get(position);
        //Convert the PSA value into string
        String psaValue = String.valueOf(psaPairs.get(position).getPsa_value());
        Log.d(VolleyLog.TAG, "onBindViewHolder: " + psaValue);
        // Shows the value with an "ng/ml" suffix.
        holder.tvSelectedPSAValue.setText(selectedPair.getPsa_value() + " ng/ml");

        String daySelected = extractDay(selectedPair.getPsa_date());
        String yearSelected = extractYear(selectedPair.getPsa_date());
        String monthSelected = extractMonth(selectedPair.getPsa_date());

        StringBuilder psaDateAsNeeded = new StringBuilder();
        // Shows day, month name and year separated by spaces, e.g. "12/05/2020" shows as "12 May
        // 2020".
        psaDateAsNeeded.append(extractDay(selectedPair.getPsa_date())).append(" ").
                append(extractMonth(selectedPair.getPsa_date())).append(" ").
                append(extractYear(selectedPair.getPsa_date()));

        holder.tvSelectedPSADate.setText(psaDateAsNeeded);

        holder.btnSelectedPSApair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read from the holder when the button is tapped, so it reflects
                // earlier removals. The notify calls after removal rebind the remaining rows.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                selectedPair = psaPairs.get(currentPosition);
                psaPairs.remove(currentPosition);
                notifyItemRemoved(currentPosition);
                notifyItemRangeChanged(currentPosition, psaPairs.size());
                notifyDataSetChanged();
                Log.i("psa", "array size: " + psaPairs.size());
            }
        });
    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return psaPairs.size();
    }


    public static interface MyAdapterListener {
        void onItemSelected(PSA_pairVo selectedPair);
    }


    /**
     * Maps 1–12 to labels in mixed forms such as "Mar", "June" and "Sept". Any other value,
     * including the 0 that extractMonth uses for unmatched dates, gives "Invalid month".
     */
    public static String convertIntMonthtoStringMonth(int month) {
        String selectedMonth = "";
        switch (month) {
            case 1:
                selectedMonth = "Jan";
                break;
            case 2:
                selectedMonth = "Feb";
                break;
            case 3:
                selectedMonth = "Mar";
                break;
            case 4:
                selectedMonth = "April";
                break;
            case 5:
                selectedMonth = "May";
                break;
            case 6:
                selectedMonth = "June";
                break;
            case 7:
                selectedMonth = "July";
                break;
            case 8:
                selectedMonth = "Aug";
                break;
            case 9:
                selectedMonth = "Sept";
                break;
            case 10:
                selectedMonth = "Oct";
                break;
            case 11:
                selectedMonth = "Nov";
                break;
            case 12:
                selectedMonth = "Dec";
                break;
            default:
                selectedMonth = "Invalid month";
        }
        return selectedMonth;
    }
}
