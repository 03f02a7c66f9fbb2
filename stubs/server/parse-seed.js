// Stands in for the data of the app's Parse back end: loads seed/parse/<ClassName>.json into
// parse-server through its REST API with the master key. Each row keeps the objectId written in
// its file (so pointers between files hold); rows that already exist are left as they are, so
// running it again adds only what is missing. "{SERVER}" in a value becomes the server's root URL.
const fs = require('fs');
const path = require('path');

// Classes whose rows point at others go after them.
const ORDER = ['Country', 'State', 'Hospitals', 'Institution', 'JobDescription', 'CancerSpecialistTypes', '_User'];

async function seedParse({ parseUrl, appId, masterKey, publicRoot, dir = path.join(__dirname, 'seed', 'parse') }) {
  const headers = { 'X-Parse-Application-Id': appId, 'X-Parse-Master-Key': masterKey, 'Content-Type': 'application/json' };
  const names = fs.readdirSync(dir).filter((f) => f.endsWith('.json')).map((f) => path.basename(f, '.json'));
  names.sort((a, b) => (ORDER.indexOf(a) + 1 || 99) - (ORDER.indexOf(b) + 1 || 99) || a.localeCompare(b));
  const counts = {};
  for (const cls of names) {
    const rows = JSON.parse(fs.readFileSync(path.join(dir, `${cls}.json`), 'utf8').split('{SERVER}').join(publicRoot));
    const base = `${parseUrl}/classes/${cls}`;
    const where = encodeURIComponent(JSON.stringify({ objectId: { $in: rows.map((r) => r.objectId) } }));
    const found = await fetch(`${base}?where=${where}&keys=objectId&limit=10000`, { headers });
    if (!found.ok) throw new Error(`reading ${cls}: ${found.status} ${await found.text()}`);
    const have = new Set((await found.json()).results.map((r) => r.objectId));
    let added = 0;
    for (const row of rows.filter((r) => !have.has(r.objectId))) {
      const res = await fetch(base, { method: 'POST', headers, body: JSON.stringify(row) });
      if (!res.ok) throw new Error(`seeding ${cls}/${row.objectId}: ${res.status} ${await res.text()}`);
      added++;
    }
    counts[cls] = `${added}/${rows.length}`;
  }
  return counts;
}

module.exports = { seedParse };
